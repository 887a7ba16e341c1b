/*
 * Moves the sheet to the state fixed at construction when the view is clicked, and returns true to
 * report the click as handled.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import callback.ViewClickListener;

public final class SheetHideClickListener implements ViewClickListener {

    public final SideSheetBehavior sheetBehavior;
    public final int targetState;

    public SheetHideClickListener(final SideSheetBehavior sheetBehavior, final int targetState) {
        this.sheetBehavior = sheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean onClick(final View view) {
        this.sheetBehavior.setState(this.targetState);
        return true;
    }
}
