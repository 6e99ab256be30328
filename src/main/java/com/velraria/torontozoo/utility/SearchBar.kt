/*
 * Stateless search field: the caller holds the query, receives each edit through onValueChange and
 * empties it through onClear. The shown text changes only when the caller passes a new
 * searchQuery.
 */
package com.velraria.torontozoo.utility

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A one-line text field for a search query, with a button that clears it.
 */
@Composable
fun SearchBar(searchQuery: String, placeholder: String, onValueChange: (String) -> Unit, onClear: () -> Unit) {
    // singleLine keeps Enter from adding a newline; the transparent background lets the parent's
    // colour show through.
    TextField(
        value = searchQuery,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        trailingIcon = {
            IconButton(onClick = onClear) {
                // The second argument is the content description that screen readers announce.
                Icon(Icons.Rounded.Clear, "Clear")
            }
        },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
    )
}
