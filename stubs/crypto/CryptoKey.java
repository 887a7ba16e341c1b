// Stand-in for a Tink key.
package crypto;

public interface CryptoKey
{
}
