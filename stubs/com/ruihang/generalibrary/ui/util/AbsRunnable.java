package com.ruihang.generalibrary.ui.util;

/**
 * Stand-in for generalibrary's AbsRunnable: a Runnable that carries one object for its run.
 */
public abstract class AbsRunnable implements Runnable {
    protected Object obj;

    public AbsRunnable(Object obj) {
        this.obj = obj;
    }
}
