/*
 * An empty final class with no fields or methods; it holds no state.
 */
package com.soltalin.common.base;

public final class MyApp_ComponentTreeDeps {
}
