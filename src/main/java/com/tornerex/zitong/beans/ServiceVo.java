package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The service data of a city: its service types, each with its services.
 */
public class ServiceVo implements Serializable {
    private List<ServiceBean> serviceTypeList;

    public List<ServiceBean> getServiceTypeList() {
        return serviceTypeList;
    }
}
