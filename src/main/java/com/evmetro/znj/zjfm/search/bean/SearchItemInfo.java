/*
 * Holds the three result groups of a keyword search (albums, anchors and programs) as lists with
 * getters only. Nothing here sets them, so each stays null unless filled from outside this class.
 */
package com.evmetro.znj.zjfm.search.bean;

import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;

import java.util.List;

/** What search/keyWord found. */
public class SearchItemInfo {

    private List<ZjChoiceItem> albums;
    private List<ZjZhuBoItem> anchors;
    private List<ZjEpisodeItem> programs;

    public List<ZjChoiceItem> getAlbums() {
        return albums;
    }

    public List<ZjZhuBoItem> getAnchors() {
        return anchors;
    }

    public List<ZjEpisodeItem> getPrograms() {
        return programs;
    }
}
