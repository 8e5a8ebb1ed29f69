/*
 * Realm model object that holds one request to change another user's read, write and manage rights
 * on a Realm identified by URL, plus the status code and message reported back for it. Both
 * constructors assign a random UUID primary key and fresh creation and update timestamps, so every
 * new instance is a distinct row. Public getters read through the realmGet$/realmSet$ accessors
 * from PermissionChangeRealmProxyInterface rather than the fields, so an overriding proxy subclass
 * can supply the stored values.
 */
package io.realm.permissions;

import io.realm.PermissionChangeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.UUID;

/**
 * Class describing a request to change permissions on a Realm for another user.
 *
 * Any status codes should indicate if the Object Server had any issues implementing the requested change.
 */
public class PermissionChange extends RealmObject implements PermissionChangeRealmProxyInterface {

    @PrimaryKey
    @Required
    private String id; // Primary key for this change.

    @Required
    private Date createdAt; // Timestamp when the change was created.

    /**
     * Gets its own new Date() instance, separate from createdAt, so the two can differ by a
     * millisecond. Nothing in this class refreshes it later.
     */
    @Required
    private Date updatedAt; // Timestamp when the change was last updated.

    /**
     * Boxed Integer so that null can mean no status yet. Both constructors set it to null
     * explicitly.
     */
    private Integer statusCode; // Status code, if any are set.

    /**
     * No constructor assigns this, so it stays null until realmSet$statusMessage is called.
     */
    private String statusMessage; // Status message, if any are set.

    @Required
    private String realmUrl; // Path identifying the Realm on the Object Server.

    @Required
    private String userId; // The id/username for the user this change applies to.

    /**
     * Boxed Boolean rights flags. The no-argument constructor sets all three to false; the other
     * constructor stores whatever it is passed, including null.
     */
    private Boolean mayRead; // If this should change reading rights
    private Boolean mayWrite; // if this should change writing rights
    private Boolean mayManage; // if this should change manage rights

    public PermissionChange() {
        realmSet$id(UUID.randomUUID().toString());
        realmSet$createdAt(new Date());
        realmSet$updatedAt(new Date());
        realmSet$statusCode(null);
        realmSet$mayRead(false);
        realmSet$mayWrite(false);
        realmSet$mayManage(false);

    }

    /**
     * Creates a new {@code PermissionChange}.
     *
     * @param realmUrl Path identifying the Realm on the Object Server.
     * @param userId The id/username for the user this change applies to.
     * @param mayRead If this should change reading rights
     * @param mayWrite if this should change writing rights
     * @param mayManage if this should change manage rights
     */
    public PermissionChange(String realmUrl, String userId, Boolean mayRead, Boolean mayWrite, Boolean mayManage) {
        realmSet$id(UUID.randomUUID().toString());
        realmSet$createdAt(new Date());
        realmSet$updatedAt(new Date());
        realmSet$statusCode(null);
        // These false defaults are overwritten by the mayRead, mayWrite and mayManage calls below,
        // so a null argument ends up stored as null, not false.
        realmSet$mayRead(false);
        realmSet$mayWrite(false);
        realmSet$mayManage(false);
        realmSet$realmUrl(realmUrl);
        realmSet$userId(userId);
        realmSet$mayRead(mayRead);
        realmSet$mayWrite(mayWrite);
        realmSet$mayManage(mayManage);
    }

    /**
     * Returns the unique id identifying this change.
     */
    public String getId() {
        // Reads through the accessor instead of the field so that an overriding subclass is
        // honoured. The same holds for every getter below.
        return realmGet$id();
    }

    /**
     * Returns the timestamp when this change was created.
     */
    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * Returns the timestamp when this change was last updated.
     */
    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Returns any status code reported for this permission change or {@code null} if none has been set.
     */
    public Integer getStatusCode() {
        return realmGet$statusCode();
    }

    /**
     * Returns any status message reported for this permission change or {@code null} if none has been set.
     */
    public String getStatusMessage() {
        return realmGet$statusMessage();
    }

    /**
     * Returns the path identifying a Realm on the Object Server.
     */
    public String getRealmUrl() {
        return realmGet$realmUrl();
    }

    /**
     * Returns the user id for the user that should get their rights changed.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Returns {@code true} if reading access should be granted, {@code false} if it should be revoked.
     */
    public Boolean mayRead() {
        // Returns the boxed value, so the result is null if the constructor was given null.
        return realmGet$mayRead();
    }

    /**
     * Returns {@code true} if writing access should be granted, {@code false} if it should be revoked.
     */
    public Boolean mayWrite() {
        return realmGet$mayWrite();
    }

    /**
     * Returns {@code true} if management access should be granted, {@code false} if it should be revoked.
     */
    public Boolean mayManage() {
        return realmGet$mayManage();
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$mayManage() {
        return mayManage;
    }

    @Override
    public Boolean realmGet$mayRead() {
        return mayRead;
    }

    @Override
    public Boolean realmGet$mayWrite() {
        return mayWrite;
    }

    @Override
    public String realmGet$realmUrl() {
        return realmUrl;
    }

    @Override
    public Integer realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public String realmGet$statusMessage() {
        return statusMessage;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mayManage(Boolean mayManage) {
        this.mayManage = mayManage;
    }

    @Override
    public void realmSet$mayRead(Boolean mayRead) {
        this.mayRead = mayRead;
    }

    @Override
    public void realmSet$mayWrite(Boolean mayWrite) {
        this.mayWrite = mayWrite;
    }

    @Override
    public void realmSet$realmUrl(String realmUrl) {
        this.realmUrl = realmUrl;
    }

    @Override
    public void realmSet$statusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void realmSet$statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
