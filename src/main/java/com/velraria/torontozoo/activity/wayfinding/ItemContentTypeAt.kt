/*
 * Adapts a per-item content-type function to the index-based form a lazy list expects by applying
 * it to items[index].
 */
package com.velraria.torontozoo.activity.wayfinding

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
