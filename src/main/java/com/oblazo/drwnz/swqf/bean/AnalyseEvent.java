package com.oblazo.drwnz.swqf.bean;

/**
 * Posted after a measurement is saved; isChange true makes MainActivity show the analyse page.
 */
public class AnalyseEvent {

    public boolean isChange;

    public AnalyseEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
