/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.velraria.torontozoo.activity.wayfinding

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
