package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A service type and the services under it.
 */
public class ServiceBean implements Serializable {
    private String serviceName;
    private List<ServiceDataBean> serviceData;

    public String getServiceName() {
        return serviceName;
    }

    public List<ServiceDataBean> getServiceData() {
        return serviceData;
    }
}
