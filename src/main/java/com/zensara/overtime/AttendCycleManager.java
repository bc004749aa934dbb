package com.zensara.overtime;

import java.util.Observable;

/**
 * Tells its observers (the home screen) that the attendance cycle setting changed.
 */
public class AttendCycleManager extends Observable {

    /**
     * Created when the class loads, so getInstance needs no locking and always returns this one
     * object.
     */
    private static final AttendCycleManager instance = new AttendCycleManager();

    private AttendCycleManager() {
    }

    public static AttendCycleManager getInstance() {
        return instance;
    }

    /**
     * Callers notify without calling setChanged(), so it is marked here; otherwise no observer
     * would hear.
     */
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
