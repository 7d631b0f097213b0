package com.bm.ymqy.mine.entitys;

/**
 * @describe <省份 (personal/mc/selectProvinceList, key provinceList)> 实体类
 * id is the code sent back as pid / provinceId / cityId / areaId; shortname is the name shown in
 * the picker wheel. Both are Strings and null until set.
 */
public class ProvinceBean {

    private String id;
    private String shortname;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
    public String getShortname() {
        return shortname;
    }

}
