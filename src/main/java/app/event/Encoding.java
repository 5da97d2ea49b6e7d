/*
 * Immutable wrapper around a non-null name, built only through create. Equality, hashing and
 * toString all depend on the name alone.
 */
package app.event;

/**
 * Named encoding, compared by name.
 */
public final class Encoding {

  private final String name;

  private Encoding(String name) {
    // A null name is rejected at construction, so equals and hashCode can dereference name without
    // checking.
    if (name == null) {
      throw new NullPointerException("name is null");
    } else {
      this.name = name;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Encoding)) {
      return false;
    } else {
      Encoding other = (Encoding) obj;
      return this.name.equals(other.name);
    }
  }

  public static Encoding create(String name) {
    return new Encoding(name);
  }

  public String getName() {
    return this.name;
  }

  @Override
  public int hashCode() {
    // Depends only on name, so two equal instances always hash alike.
    return this.name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + this.name + "\"}";
  }
}
