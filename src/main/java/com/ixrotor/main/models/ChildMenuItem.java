/*
 * Child row of a menu group, identified by an int name and carrying its own child flag.
 */
package com.ixrotor.main.models;

public class ChildMenuItem extends MenuGroup {

    /**
     * isChild is also stored in MenuGroup. isChild() reads this copy, so setChild changes what
     * callers see while the parent copy keeps the constructor value.
     */
    private boolean isChild;
    private int name;

    public ChildMenuItem(int name, boolean login, boolean isChild) {
        super(login, isChild, null, null);
        this.name = name;
        this.isChild = isChild;
    }

    public int getName() {
        return name;
    }

    @Override
    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean isChild) {
        this.isChild = isChild;
    }

    public void setName(int name) {
        this.name = name;
    }
}
