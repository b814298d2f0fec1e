/*
 * Retrofit API interface that declares no endpoint methods.
 */
package com.soltalin.base.remote.api

interface MockSPApi
