package com.ruihang.generalibrary.ui.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for generalibrary's LittleLifeManager: holds the parts of a screen that follow its life
 * and passes each resume, pause and destroy on to them. Destroy lets them all go. Each part is
 * also told the owner's state as a number: 0 not resumed yet, 1 resumed, 2 paused, 3 destroyed.
 */
public class LittleLifeManager {
    private static final int LIFE_NONE = 0;
    private static final int LIFE_RESUMED = 1;
    private static final int LIFE_PAUSED = 2;
    private static final int LIFE_DESTROYED = 3;

    private final List<IAndroidLittleLife> lives = new ArrayList<>();
    private int mode = LIFE_NONE;

    /** Takes a part in once; it is told the owner's current state. */
    public void addLifeInf(IAndroidLittleLife life) {
        if (life == null || lives.contains(life)) {
            return;
        }
        lives.add(life);
        life.setHasInManager(true);
        life.setLifeMode(mode);
    }

    public void onResume() {
        mode = LIFE_RESUMED;
        for (IAndroidLittleLife life : new ArrayList<>(lives)) {
            life.setLifeMode(mode);
            life.onIResume();
        }
    }

    public void onPause() {
        mode = LIFE_PAUSED;
        for (IAndroidLittleLife life : new ArrayList<>(lives)) {
            life.setLifeMode(mode);
            life.onIPause();
        }
    }

    public void onDestory() {
        mode = LIFE_DESTROYED;
        List<IAndroidLittleLife> all = new ArrayList<>(lives);
        lives.clear();
        for (IAndroidLittleLife life : all) {
            life.setLifeMode(mode);
            life.onIDestory();
            life.setHasInManager(false);
        }
    }
}
