/*
 * Names a list of nullable strings as an error payload type.
 */
package com.soltalin.base.remote.calladapter

typealias ListError = List<String?>
