package com.bradetro.enterprise.entity;

import java.util.List;

//hotKeywordList	array	热门搜索关键字
//      historyKeywordList	array	历史搜索关键字
//      defaultKeyword	array	默认关键字
//      id	int	热门搜索关键字ID
//      keyword	string	关键字
public class IndexSearchEntity {

    /**
     * None of these getters replace null, so callers must handle a missing list.
     * historyKeywordList holds IndexSearchKeyEntity items, not plain strings.
     */
    private List<String> hotKeywordList;//	array	热门搜索关键字
    private List<IndexSearchKeyEntity> historyKeywordList;//	array	历史搜索关键字
    private List<String> defaultKeyword;//	array	默认关键字

    public List<String> getHotKeywordList() {
        return hotKeywordList;
    }

    public void setHotKeywordList(List<String> hotKeywordList) {
        this.hotKeywordList = hotKeywordList;
    }

    public List<IndexSearchKeyEntity> getHistoryKeywordList() {
        return historyKeywordList;
    }

    public void setHistoryKeywordList(List<IndexSearchKeyEntity> historyKeywordList) {
        this.historyKeywordList = historyKeywordList;
    }

    public List<String> getDefaultKeyword() {
        return defaultKeyword;
    }

    public void setDefaultKeyword(List<String> defaultKeyword) {
        this.defaultKeyword = defaultKeyword;
    }
}
