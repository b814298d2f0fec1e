/*
 * Marker interface with no members, implemented by FirebaseRemoteConfigManager.
 */
package com.soltalin.base.config

interface RemoteConfigManager
