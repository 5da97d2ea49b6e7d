package com.ixrotor.main.utils;

import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PurposeModel;

/**
 * The purpose name analytics reports for a listing's purpose id ("Buy" or "Rent"; empty for an
 * unknown id).
 */
public final class PurposeUtils {

    private PurposeUtils() {
    }

    public static String getPurpose(String purposeId) {
        PurposeModel purpose = PurposeEnum.getPurposeFromId(purposeId);
        return purpose == null ? "" : PropertyUrlUtils.getPurpose(purpose.getSlug());
    }
}
