/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for
 * io.realm.permissions.PermissionChange (a copy of Realm's own class in the first commit).
 */
package io.realm;

import java.util.Date;

public interface PermissionChangeRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date value);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date value);
    Integer realmGet$statusCode();
    void realmSet$statusCode(Integer value);
    String realmGet$statusMessage();
    void realmSet$statusMessage(String value);
    String realmGet$realmUrl();
    void realmSet$realmUrl(String value);
    String realmGet$userId();
    void realmSet$userId(String value);
    Boolean realmGet$mayRead();
    void realmSet$mayRead(Boolean value);
    Boolean realmGet$mayWrite();
    void realmSet$mayWrite(Boolean value);
    Boolean realmGet$mayManage();
    void realmSet$mayManage(Boolean value);
}
