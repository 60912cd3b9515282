package com.belrirex.speedone.vo;

/**
 * One row of the speed ranking.
 */
public class RankingVo {
    private String name;
    private String province;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }
}
