/*
 * Declares one abstract action that takes an int and an Object and returns a boolean.
 */
package com.normetec.prismandroid.vue.evenements;

public abstract class ActionEnCoursImpl {

    public abstract boolean action(int how, Object environment);
}
