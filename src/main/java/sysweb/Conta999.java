/*
 * Keeps qual_mascaraplano in a static field, shared by every instance and readable without one.
 */
package sysweb;

public class Conta999 {

	static int qual_mascaraplano = 0;

	public void setqual_mascaraplano(int qual_mascaraplano) {
		Conta999.qual_mascaraplano = qual_mascaraplano;
	}
	
	public static int getqual_mascaraplano() {
		return qual_mascaraplano;
	}
	
}
