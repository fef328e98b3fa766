package com.ss.rootedChecker.dataBase;

import s0.s_2;

/**
 * Both overrides return null. AppDatabase_Impl overrides n() to return a real tracker.
 */
public abstract class AppDatabase extends s_2 {

    @Override
    protected androidx.room.InvalidationTracker n() {
        return null;
    }

    @Override
    protected C0.d_2 p(s0.c_2 configuration) {
        return null;
    }

}
