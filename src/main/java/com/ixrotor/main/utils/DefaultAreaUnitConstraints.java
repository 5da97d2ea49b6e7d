/*
 * Concrete AreaUnitConstraints with no added behaviour, created by AreaUnitConstraintsFactory.
 */
package com.ixrotor.main.utils;

import com.talrinia.common.util.constrainsts.AreaUnitConstraints;

public class DefaultAreaUnitConstraints extends AreaUnitConstraints {

    public DefaultAreaUnitConstraints() {

    }
}
