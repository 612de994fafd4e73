package com.evmetro.znj.zjfm.bean.home;

import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;

import java.util.List;

/**
 * A category of the station list (Navigation/navigation): its name and its stations.
 */
public class ZjNaviItem {

    private String name;
    private List<ZjProgramPlayItem> radios;

    public String getName() {
        return name;
    }

    public List<ZjProgramPlayItem> getRadios() {
        return radios;
    }
}
