/*
 * Marks a failed request as having no connection, which getText reports with its own message.
 */
package com.soltalin.base.remote.calladapter

import java.io.IOException

class NoInternetException : IOException("Not internet connection")
