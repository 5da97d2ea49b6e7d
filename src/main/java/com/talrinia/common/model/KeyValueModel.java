package com.talrinia.common.model;

import java.io.Serializable;

/**
 * A choice in a list: its position id, the key sent to the server, and its value (often a string
 * resource id for its label). {@code selected} marks the chosen entries of a selection list.
 */
public class KeyValueModel<T> implements Serializable {

    private int id;
    private String key;
    private T value;
    private String title;
    private boolean selected;

    public KeyValueModel() {
    }

    public KeyValueModel(int id, String key, T value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public KeyValueModel(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getTitle() {
        return title != null ? title : (value instanceof String ? (String) value : null);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return key;
    }
}
