/*
 * Empty marker type that carries no members or state.
 */
package com.zentalix.android.conbiblestudy.app;

public final class CoNBibleStudyApp_ComponentTreeDeps {
}
