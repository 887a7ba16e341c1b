// Stand-in for the ads SDK's media content of a loaded ad.
package n4;

public class MediaContentHandle
{
}
