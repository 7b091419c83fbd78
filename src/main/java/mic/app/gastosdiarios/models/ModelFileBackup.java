/*
 * Pairs a backup's display name with the location it is loaded from.
 */
package mic.app.gastosdiarios.models;

public record ModelFileBackup(String name, String path) {
}
