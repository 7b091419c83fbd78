package mic.app.gastosdiarios.models;

public class ModelFileBackup {

  public final String name;
  public final String path;

  public ModelFileBackup(String name, String path) {
    this.name = name;
    this.path = path;
  }
}
