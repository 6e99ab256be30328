package com.velraria.torontozoo.network

/**
 * Outcome of a backend call: its data when it succeeded, else the reason it failed.
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : NetworkResult<T>(data)
    class Error<T>(message: String) : NetworkResult<T>(message = message)
}
