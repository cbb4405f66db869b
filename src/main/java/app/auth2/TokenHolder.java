/*
 * Holds one mutable token string: equality compares tokens through n_2.a, the hash comes from a
 * one-element array, and toString labels the value "token".
 */
package app.auth2;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class TokenHolder {
  public String token;

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof TokenHolder)) {
      return false;
    }
    TokenHolder other = (TokenHolder) object;
    return Objects.equal(this.token, other.token);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.token});
  }

  @Override
  public final String toString() {
    Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
    stringHelper.add("token", this.token);
    return stringHelper.toString();
  }
}
