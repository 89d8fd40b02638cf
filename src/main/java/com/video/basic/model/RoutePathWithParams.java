/*
 * Pairs a route path with an optional map of named parameters; the no-argument and path-only
 * constructors leave map null, and a map passed in is kept by reference, so later changes to that
 * map are visible here.
 */
package com.video.basic.model;

import java.util.Map;

public class RoutePathWithParams {
    public String path;
    public Map<String, Object> map;

    public RoutePathWithParams() {
    }

    public RoutePathWithParams(String path, Map<String, Object> params){
        this.path = path;
        this.map = params;
    }

    public RoutePathWithParams(String path){
        this.path = path;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getPath() {
        return path;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
