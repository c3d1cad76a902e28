/*
 * Models a storage folder container whose class is fixed to object.container.storageFolder and
 * which can carry a storage-used figure as a property.
 */
package com.dormelor.sdk.library;

public class StorageFolder extends Container {

    public static final DidlObject.DidlClass STORAGE_FOLDER_CLASS = new DidlObject.DidlClass("object.container.storageFolder");

    public StorageFolder() {
        setClazz(STORAGE_FOLDER_CLASS);

    }

    public Long getStorageUsed() {
        return getFirstPropertyValue(StorageUsedProperty.class);
    }

    public StorageFolder setStorageUsed(Long storageUsed) {
        replaceFirstProperty(new StorageUsedProperty(storageUsed));
        // Returning this lets setter calls be chained.
        return this;
    }

    public StorageFolder(Container other) {
        // This copies from another container through the parent and, unlike the other
        // constructors, does not set STORAGE_FOLDER_CLASS itself.
        super(other);
    }

    public StorageFolder(String id, Container parent, String title, String creator, Integer childCount, Long storageUsed) {
        // Only the parent's id is kept, so parent must not be null.
        this(id, parent.getId(), title, creator, childCount, storageUsed);
    }

    public StorageFolder(String id, String parentID, String title, String creator, Integer childCount, Long storageUsed) {
        super(id, parentID, title, creator, STORAGE_FOLDER_CLASS, childCount);
        // A null storageUsed leaves the property unset rather than storing a null value.
        if (storageUsed != null) {
            setStorageUsed(storageUsed);
        }
    }

}
