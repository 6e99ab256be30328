package com.velraria.torontozoo.utility

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the dispatcher that the repositories run their blocking backend calls on.
 */
@Module
@InstallIn(SingletonComponent::class)
object ViewModelComponentProviderModule {
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
