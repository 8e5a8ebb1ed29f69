/*
 * Declares getter and setter pairs for five persisted fields, four int values and one String name,
 * that a Realm model class or its proxy implements.
 */
package io.realm;

public interface CardManagmentModelRealmProxyInterface {
    public int realmGet$enable();
    public int realmGet$id();
    public int realmGet$image();
    public String realmGet$name();
    public int realmGet$position();
    public void realmSet$enable(int value);
    public void realmSet$id(int value);
    public void realmSet$image(int value);
    public void realmSet$name(String value);
    public void realmSet$position(int value);
}
