/*
 * Bundles a loading flag, optional data of any type and an optional error message.
 */
package com.app.data_models

data class Resource<T>(
        val isLoading: Boolean,
        val data: T?,
        val error: String?)
