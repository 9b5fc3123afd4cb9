package sysweb;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Facesutil {

	// FacesContext da requisição atual; null quando a requisição não passa pelo JSF
	public static FacesContext getFacesContext(HttpServletRequest request, HttpServletResponse response) {
		return FacesContext.getCurrentInstance();
	}
}
