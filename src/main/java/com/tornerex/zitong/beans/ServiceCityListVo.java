/*
 * Wraps the list of CityServiceBean entries under one listInfo field, with a plain getter and
 * setter.
 */
package com.tornerex.zitong.beans;

import java.util.List;

public class ServiceCityListVo {

    private List<CityServiceBean> listInfo;

    public List<CityServiceBean> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<CityServiceBean> listInfo) {
        this.listInfo = listInfo;
    }
}
