/*
 * Stand-in (a disk cache's journal under an invented name, as app.storage.CallbackSwitch case 0 sees
 * it): hadIoError is set when writing the journal failed.
 */
package app.storage

class DatabaseSession {
    @JvmField var hadIoError = false
}
