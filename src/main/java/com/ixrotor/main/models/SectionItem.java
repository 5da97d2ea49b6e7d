/*
 * Tags an arbitrary data object with a HomeSectionType and orders items by that type's order
 * value.
 */
package com.ixrotor.main.models;

import com.ixrotor.main.enums.HomeSectionType;

import java.util.Comparator;

public class SectionItem implements Comparator<SectionItem> {
    Object data;
    HomeSectionType sectionTypeEnum;

    public SectionItem(){}

    public SectionItem(HomeSectionType sectionTypeEnum, Object data) {
        this.data = data;
        this.sectionTypeEnum = sectionTypeEnum;
    }

    public Object getData() {
        return data;
    }

    public HomeSectionType getSectionTypeEnum() {
        return sectionTypeEnum;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setSectionTypeEnum(HomeSectionType sectionTypeEnum) {
        this.sectionTypeEnum = sectionTypeEnum;
    }

    @Override
    public int compare(SectionItem p1, SectionItem p2) {
        return p1.getSectionTypeEnum().getOrder().compareTo(p2.getSectionTypeEnum().getOrder());
    }
}
