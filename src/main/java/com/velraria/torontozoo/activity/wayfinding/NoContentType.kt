/*
 * Content-type function that returns null for every item, so no lazy item carries a content type.
 */
package com.velraria.torontozoo.activity.wayfinding

object NoContentType : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
