// Stand-in for the consent SDK's form load failure listener.
package j6;

public interface f_2
{
	void i(e_2 error);
}
