/*
 * Enum of input masks plus helpers that turn raw digit strings into punctuated codes. Each
 * constant holds a MaskFormatter pattern, and getMascara builds a fresh formatter for formatted
 * fields such as Tabela_Mascara_Celula_Editor. The mascarar_ methods do not use the patterns: they
 * cut the input at fixed positions and join the pieces with separators. Each returns "" for blank
 * input.
 */
package sysweb;

import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

public enum Mascara {

	CGC("##.###.###/####-##"),
	PLANOCONTASVELHO("##.#.##.##.###.###.###.###.###"),
	PLANOCONTASAUXILIAR("##.#.##.###.####"),
	PLANOCONTASCOFEN("#.#.#.##.##.##.##"),
	PLANOCONTASNOVO("#.#.#.#.#.##.##.##.##"),
	CPF("###.###.###-##"),
	FONE("(##)####-####"),
	CONTADOR("######/*-#-**"),
	CEP("##.###-###"),
	MES_ANO("##/####"),
	ANO_MES("####/##"),
	VALOR("###.###.###.###,##"),
	TIPOINSERCAO("##-##"),
	HORA("##:##");
	
	/**
	 * Pattern in MaskFormatter syntax, where '#' accepts one digit and '*' accepts any character.
	 */
	private String  mask;
	
	Mascara(String mask){
		this.mask = mask;
	}
	
	//get formato de mascara
	public MaskFormatter getMascara(){
		// A new formatter is built on each call, so no two fields share one. If the pattern cannot
		// be parsed, the error is shown in a dialog and null is returned, so callers get null
		// rather than an exception.
		try {
			return  new MaskFormatter(mask);
		}catch (ParseException err1){
			JOptionPane.showMessageDialog(null, "Mascara - Erro 1 ! \n"+ err1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return null;
		}catch (Exception err2){
			JOptionPane.showMessageDialog(null, "Mascara - Erro 2 ! \n"+ err2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}
	
	

	//formatar codigointerno
	public String mascarar_planovelho(String conta){

		if (conta.trim().equals("")) { return "";}
		String Formnulo=conta.trim();
		if (Formnulo.length()==2) {
			return conta;					
	    } else if (Formnulo.length()==3) {
			return conta.substring(0,2)+"."+conta.substring(2,3);					
	    } else if (Formnulo.length()==5) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5);					
    } else if (Formnulo.length()==7) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7);					
    } else if (Formnulo.length()==10) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10);					
    } else if (Formnulo.length()==13) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13);					
    } else if (Formnulo.length()==16) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16);					
    } else if (Formnulo.length()==19) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16)+"."+conta.substring(16,19);					
    } else if (Formnulo.length()==22) {
				return conta.substring(0,2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16)+"."+conta.substring(16,19)+"."+conta.substring(19,22);					
    } else {
			return conta;					
    }				
	}
	
	//formatar codigointerno
	public String mascarar_planonovo(String conta){
		
		// Widths are five single digits and then pairs, for up to 13 digits. Lengths 1 to 5, 7, 9,
		// 11 and 13 are formatted, so "1234567" gives "1.2.3.4.5.67". Other lengths are returned
		// unchanged.
		if (conta.trim().equals("")) { return "";}
		String Formnulo=conta.trim();
		if (Formnulo.length()==1) {
			return conta;					
		} else if (Formnulo.length()==2) {
			return conta.substring(0,1)+"."+conta.substring(1,2);					
		} else if (Formnulo.length()==3) {
			return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3);					
	    } else if (Formnulo.length()==4) {
				return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4);					
	    } else if (Formnulo.length()==5) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4)+"."+conta.substring(4,5);					
	    } else if (Formnulo.length()==7) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4)+"."+conta.substring(4,5)+"."+conta.substring(5,7);					
	    } else if (Formnulo.length()==9) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4)+"."+conta.substring(4,5)+"."+conta.substring(5,7)+"."+conta.substring(7,9);					
	    } else if (Formnulo.length()==11) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4)+"."+conta.substring(4,5)+"."+conta.substring(5,7)+"."+conta.substring(7,9)+"."+conta.substring(9,11);					
	    } else if (Formnulo.length()==13) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,3)+"."+conta.substring(3,4)+"."+conta.substring(4,5)+"."+conta.substring(5,7)+"."+conta.substring(7,9)+"."+conta.substring(9,11)+"."+conta.substring(11,13);					
	    } else {
				return conta;					
	    }				
	}
	
	//formatar codigointerno
	public String mascarar_plano_cofen(String conta){
		
		if (conta.trim().equals("")) { return "";}
		String Formnulo=conta.trim();
		if (Formnulo.length()==1) {
			return conta;					
		} else if (Formnulo.length()==2) {
			return conta.substring(0,1)+"."+conta.substring(1,2);					
		} else if (Formnulo.length()==4) {
			return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4);					
	    } else if (Formnulo.length()==6) {
				return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6);					
	    } else if (Formnulo.length()==8) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6)+"."+conta.substring(6,8);					
	    } else if (Formnulo.length()==10) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6)+"."+conta.substring(6,8)+"."+conta.substring(8,10);					
	    } else if (Formnulo.length()==12) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6)+"."+conta.substring(6,8)+"."+conta.substring(8,10)+"."+conta.substring(10,12);					
	    } else if (Formnulo.length()==14) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6)+"."+conta.substring(6,8)+"."+conta.substring(8,10)+"."+conta.substring(10,12)+"."+conta.substring(12,14);					
	    } else if (Formnulo.length()==16) {
					return conta.substring(0,1)+"."+conta.substring(1,2)+"."+conta.substring(2,4)+"."+conta.substring(4,6)+"."+conta.substring(6,8)+"."+conta.substring(8,10)+"."+conta.substring(10,12)+"."+conta.substring(12,14)+"."+conta.substring(14,16);					
	    } else {
				return conta;					
	    }				
	}
	
	//formatar hora

	public String mascarar_hora(String hora){
		// Non-blank input needs at least four characters, or substring throws; "0930" gives
		// "09:30".
		if (hora.trim().equals("")) { return "";}
		return hora.substring(0,2)+":"+hora.substring(2,4);	
	}
	
	//formatar mascara de insercao

	public String mascarar_tipoinsercao(String hora){
		// Same cut as mascarar_hora but with a hyphen: "1234" gives "12-34".
		if (hora.trim().equals("")) { return "";}
		return hora.substring(0,2)+"-"+hora.substring(2,4);	
	}
	//formatar Fone
	
	public String mascarar_fone(String fone){
		if (fone.trim().equals("")) { return "";}
		// Expects ten digits: "0123456789" gives "(01) 2345-6789", with a space after the closing
		// parenthesis.
		return "("+fone.substring(0,2)+") "+fone.substring(2,6)+"-"+fone.substring(6,10);	
	}
	
	//formatar cep

	public String mascarar_cep(String cep){
		if (cep.trim().equals("")) { return "";}
		// Expects eight digits: "12345678" gives "12.345-678", the same layout as the CEP pattern.
		return cep.substring(0,2)+"."+cep.substring(2,5)+"-"+cep.substring(5,8);	
	}
	
	//formatar cpf

	public String mascarar_cnpf(String cnpf){
		if (cnpf.trim().equals("")) { return "";}
		// Expects eleven digits: "12345678901" gives "123.456.789-01", the same layout as the CPF
		// pattern.
		return cnpf.substring(0,3)+"."+cnpf.substring(3,6)+"."+cnpf.substring(6,9)+"-"+cnpf.substring(9,11);
	}
	
	//formatar mes_ano

	
	public String mascarar_mes_ano(String mes_ano){
		if (mes_ano.trim().equals("")) { return "";}
		// Expects six characters, two and then four: "123456" gives "12/3456".
		return mes_ano.substring(0,2)+"/"+mes_ano.substring(2,6);	
	}
	
	//formatar ano_mes

		
	public String mascarar_ano_mes(String ano_mes){
		if (ano_mes.trim().equals("")) { return "";}
		// Four characters and then two: "123456" gives "1234/56".
		return ano_mes.substring(0,4)+"/"+ano_mes.substring(4,6);	
	}

	
}
