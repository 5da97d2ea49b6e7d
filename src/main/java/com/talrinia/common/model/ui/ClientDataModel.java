package com.talrinia.common.model.ui;

import java.io.Serializable;

/** Stored as JSON in a Room column through DataTypeConverter; no caller reads its fields yet. */
public class ClientDataModel implements Serializable {
}
