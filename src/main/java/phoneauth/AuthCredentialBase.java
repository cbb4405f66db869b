/*
 * Abstract subtype of AuthCredential that declares no members of its own.
 */
package phoneauth;

public abstract class AuthCredentialBase extends AuthCredential {
}
