/*
 * The regional wallet backend: the same endpoints as WalletRestApi, served for another region.
 */
package app.rest;

public interface RegionalWalletRestApi extends WalletRestApi {
}
