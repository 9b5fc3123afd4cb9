/*
 * Serves a PDF report built by JasperReports from the compiled CONTA065.jasper resource. It first
 * reads the company record with codigo '1' from conta000 into local strings and turns them into
 * report parameters. It then runs a query on conta111, whose rows feed the report as its data
 * source. The PDF is written straight to the response output stream, after which the result sets,
 * statements and connections opened here are closed. Errors are printed as short text lines rather
 * than thrown.
 */
package sysweb;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperRunManager;

public class Conta065Demonstracao extends HttpServlet {
	
	private PrintWriter printar = null;
	
	protected void doGet(HttpServletRequest request,HttpServletResponse response)throws ServletException, IOException{
		processRequest(request,response);
	}
	
	protected void processRequest(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException {
		
		printar= response.getWriter();
		
		Facesutil.getFacesContext(request,response);
		response.setContentType("text/html");
		
		
		int pagina=1;
		pagina=0;
		String cgc1="";
		String razao1="";
		String endereco1="";
		String cidade1="";
		String cep1="";
		String bairro1="";
		String uf1="";
		String mes="";
		String nome="";
		String contador="";
		String representante="";
		String crc_contador="CRC : ";
		String cfp_representante="CNPF : ";
		Connection con = null;
		Statement stm = null;
		ResultSet rs1  = null;
		String sql = "";
		/* BUSCA DADOS DA EMPRESA  */

		con=Conexao.obterConexao();
		try {
			stm = con.createStatement();
		String q  = "";
		 q += " select cgc , empresa , endereco, cidade , cep  , uf , crc ,cpf_01 , ";
         q += " contador, adm_01  ";
		 q += " from conta000 where codigo = '1'  "; 
		 rs1  = stm.executeQuery(q);
		// Only the first matching row is read; if none exists, the company strings stay empty and
		// the CRC and CNPF values keep just their label, for example "CRC : " with nothing after
		// it.
		if (rs1.next()) {
			cgc1 = rs1.getString(1);
			razao1= rs1.getString(2);
			endereco1= rs1.getString(3);
			cidade1= rs1.getString(4);
			cep1= rs1.getString(5);
			uf1= rs1.getString(6);
			// The label is prefixed to the stored value, so a stored 123 gives "CRC : 123".
			crc_contador=crc_contador+rs1.getString(7);
			cfp_representante=cfp_representante+rs1.getString(8);
			contador=rs1.getString(9);
			representante=rs1.getString(10);
			
		} 

	}catch (SQLException e1) {
		printar.println("Boleto - Erro e1 !");
	}
		catch (Exception e2) {
		printar.println("Boleto - Erro e2 !");
	}
	
		String local_data = cidade1.trim();
//  BUSCA DADOS DA CONTA
	sql = "";
  	// Selects rows whose nivel1 is 06 or 07, with codigo passed through the database function
  	// mascaraconta111auxiliar and sorted by that result; JRResultSetDataSource looks up report
  	// fields by these column names.
  	sql += " select mascaraconta111auxiliar(conta111.codigo) as classificacao  , descricao  ,saldo_atu , nivel1 ,nivel2";
  	sql += " from conta111";
  	sql += " where  (nivel1 = '06' ) or (nivel1 = '07' )  " ;
  	sql += " order by classificacao ; ";
  	
  	// Clears the headers and buffered output set earlier, including the text/html content type, so
  	// the response can carry the PDF.
  	response.reset();
  	response.resetBuffer();
  	response.setContentType("application/pdf");
  	
  	/* O objeto ServletOutputStream contem o relatorio  */
  	ServletOutputStream servletOutputStream = response.getOutputStream();
  	
  	/* O objeto ServletContext permite obter os dados do relatorio  */
  	
	String caminho = "/WEB-INF/classes/relatorios/";
	String relatorio = caminho + "CONTA065.jasper";
  	
  	InputStream reportStream = getServletConfig().getServletContext().getResourceAsStream(relatorio);
  	
  	HashMap<String, Object> parametros13 = new HashMap<String, Object>();
	parametros13.put("USUARIO","NET");
	parametros13.put("CGC",cgc1); 
	parametros13.put("RAZAO",razao1); 
	parametros13.put("ENDERECO",endereco1);  
	parametros13.put("CIDADE",cidade1); 
	parametros13.put("CEP",cep1); 
	// BAIRRO, MES_EXTENSO and EMPRESA receive empty strings, since nothing in this method assigns
	// them a value.
	parametros13.put("BAIRRO",bairro1); 
	parametros13.put("UF",uf1); 
	parametros13.put("MES_EXTENSO",mes); 
	parametros13.put("EMPRESA",nome); 
	parametros13.put("CONTADOR",contador); 
	parametros13.put("ADMINISTRADOR",representante); 
	parametros13.put("CPF",cfp_representante); 
	parametros13.put("CRC",crc_contador); 
	parametros13.put("LOCALDATA",local_data); 

  	
/* Executa o SQL que retorna os itens do relatorio*/
  	ResultSet rstset = Conexao.execSQL(sql);
  	/* Adaptar o ResultSet para Jasper com esta classe*/
  	/* A implementacao acessa cada coluna do ResultSet e a armazena*/
  	JRResultSetDataSource jrRS = new JRResultSetDataSource(rstset);
  	
  	try {
  		JasperRunManager.runReportToPdfStream(reportStream, servletOutputStream, parametros13, jrRS);
  	} catch (JRException e3) {
  		printar.println("Boleto - Erro e3 !");
  	}
  	catch (Exception e4) {
  		printar.println("Boleto - Erro e4 !");
  	}

  	servletOutputStream.flush();
  	servletOutputStream.close();
  	
  	try {
  		if (rstset != null) {
  			// The statement is taken before the result set is closed, because JDBC rejects that
  			// call on a closed result set; closing it and its connection releases what
  			// Conexao.execSQL opened.
  			Statement stRel = rstset.getStatement();
  			rstset.close();
  			if (stRel != null) {
  				stRel.close();
  				stRel.getConnection().close();
  			}
  		}
  		if (rs1 != null) rs1.close();
  		if (stm != null) stm.close();
  		if (con != null) con.close();
  	} catch (SQLException e5) {
  		printar.println("Boleto - Erro e5 !");
  	}
  	if (reportStream != null) reportStream.close();
  	
	}
  	
}
