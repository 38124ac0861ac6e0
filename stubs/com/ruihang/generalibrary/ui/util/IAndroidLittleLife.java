package com.ruihang.generalibrary.ui.util;

/**
 * Stand-in for generalibrary's IAndroidLittleLife: a part of a screen (a list row, for one) that
 * follows its owner's resume, pause and destroy through a {@link LittleLifeManager}.
 */
public interface IAndroidLittleLife {
    int onIResume();

    int onIPause();

    int onIDestory();

    /** Told by the manager when it takes this part in (true) or lets it go (false). */
    void setHasInManager(boolean inManager);

    boolean hasInManager();

    /** The owner's current state: 0 not resumed yet, 1 resumed, 2 paused, 3 destroyed. */
    void setLifeMode(int mode);
}
