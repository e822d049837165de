/*
 * Loads and saves central programming, converting between Arquivo's flat byte files and the
 * row-by-column matrix each EnumCentrais value defines. abrirArquivo reads a file's bytes and has
 * Util reshape them into that matrix. The salvaProgramacao overloads flatten a matrix when given
 * one and add an ".xml" suffix. carregaArquivoProgramacaoPadrao loads a central's default
 * programming into a static matrix that getMatrizProgramacaoPadrao hands out. That getter has data
 * only after a load, and each load replaces the previous central's matrix.
 */
package br.com.BRISARO.programadorLinhaMonitorada.arquivo;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;

import java.awt.HeadlessException;
import java.io.File;

public class ManipuladorDeArquivos {
	
	private Arquivo arquivo;
	/**
	 * Static, so the process holds one default matrix. Each carregaArquivoProgramacaoPadrao call
	 * reallocates it, and it is null until the first call.
	 */
	private static byte[][] matrizProgramacaoPadrao;
	private static volatile ManipuladorDeArquivos manipulador;
	/**
	 * Set by carregaArquivoProgramacaoPadrao and read by copiarMatrizProgramacao to get the copy
	 * dimensions.
	 */
	private EnumCentrais centralAtual;

	private ManipuladorDeArquivos(){
		arquivo = Arquivo.getInstance();
	}
	
	public static ManipuladorDeArquivos getManipulador(){
		// Creation is double-checked. Because manipulador is volatile, threads that skip the lock
		// see the fully built instance. The lock is on Util.class, not on this class.
		if (manipulador == null) {
      synchronized (Util.class) {
        if (manipulador == null)
        	manipulador = new ManipuladorDeArquivos();
      }
  	}
  	return manipulador;
	}
	
/**
 * <pre>
 * IODH - Initialization On Demand Holder.
 * Nested Class (InstanceHolder) só é carregada quando acessada pela primeira vez.
 * Não é usada por getManipulador().
 * </pre>
 */
static final class InstanceHolder {
    /**
     * Touching this holder would build an instance separate from the one getManipulador returns.
     */
    static final ManipuladorDeArquivos instance = new ManipuladorDeArquivos();
}
	
	public byte[][] abrirArquivo(String path, EnumCentrais enumCentral)throws Exception {
		// The central's row and column counts tell Util how to split the file's flat bytes.
		return Util.getUtil().converteVetorBytesParaMatrizBytes
				(enumCentral.getNumeroLinhasMatriz(), enumCentral.getNumeroColunasMatriz(), arquivo.abreEretornaArquivo(path));
	}

	public void salvaProgramacao(File file, byte[][] matrizProgramacao, final EnumCentrais enumCentral) {
		try {
			// Uses contains, not endsWith: "prog.xml.bak" is saved as is, and "prog" becomes
			// "prog.xml". Only HeadlessException is caught here, so the unchecked exceptions
			// Arquivo.salvaProgramacao throws on a write failure reach the caller.
			if(file.getName().contains(".xml"))
				arquivo.salvaProgramacao(Util.getUtil().converteMatrizBytesParaVetorBytes
						(enumCentral.getNumeroLinhasMatriz(), enumCentral.getNumeroColunasMatriz(), matrizProgramacao), file.getPath());
			else
				arquivo.salvaProgramacao(Util.getUtil().converteMatrizBytesParaVetorBytes
						(enumCentral.getNumeroLinhasMatriz(), enumCentral.getNumeroColunasMatriz(), matrizProgramacao), file.getPath()+".xml");
		} catch (HeadlessException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}

	public void salvaProgramacao(File file, byte[] programacao) {
		try {
			// Same naming rule as the matrix overload, but the bytes are written as given.
			if(file.getName().contains(".xml"))
				arquivo.salvaProgramacao(programacao, file.getPath());
			else
				arquivo.salvaProgramacao(programacao, file.getPath()+".xml");
		} catch (HeadlessException e) {
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();
		}
	}
	
	public String retornaCaminho(){
		// Arquivo builds the folder from the code source path by dropping its first character and
		// everything after the last '/'. For example, "/C:/app/prog.jar" gives "C:/app/".
		return arquivo.PastaCorrente();
	}
	
	public void carregaArquivoProgramacaoPadrao(final EnumCentrais enumCentral) throws Exception{
		this.centralAtual = enumCentral;
		
		// Each listed central gets a fresh zeroed array of its size in place of the shared one,
		// before the file is copied in. A central not listed leaves the current array in place.
		switch(centralAtual){
		case ACTIVE_100: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_100.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_100.getNumeroColunasMatriz()];
				break;
		case M300_V3: matrizProgramacaoPadrao = new byte[EnumCentrais.M300_V3.getNumeroLinhasMatriz()][EnumCentrais.M300_V3.getNumeroColunasMatriz()];
				break;
		case ACTIVE_32_DUO: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_32_DUO.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_32_DUO.getNumeroColunasMatriz()];
				break;
		case ACTIVE_20_BUS: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_20_BUS.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_BUS.getNumeroColunasMatriz()];
				break;
		case ACTIVE_20_ULTRA: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_20_ULTRA.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_ULTRA.getNumeroColunasMatriz()];
				break;
		case ACTIVE_20_ETHERNET: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_20_ETHERNET.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20_ETHERNET.getNumeroColunasMatriz()];
				break;
		case ACTIVE_8_ULTRA: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_8_ULTRA.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_8_ULTRA.getNumeroColunasMatriz()];
				break;
		case ACTIVE_FULL_32: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_FULL_32.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_FULL_32.getNumeroColunasMatriz()];
				break;
		case ACTIVE_20: matrizProgramacaoPadrao = new byte[EnumCentrais.ACTIVE_20.getNumeroLinhasMatriz()][EnumCentrais.ACTIVE_20.getNumeroColunasMatriz()];
				break;
		case M300_FLEX: matrizProgramacaoPadrao = new byte[EnumCentrais.M300_FLEX.getNumeroLinhasMatriz()][EnumCentrais.M300_FLEX.getNumeroColunasMatriz()];
				break;
		default:
				break;
		}
		
		// The file is <user.dir>/db/ProgPadrao<class name>_V<latest version>.xml.
		copiarMatrizProgramacao(abrirArquivo(System.getProperty("user.dir")+File.separator+"db"+File.separator+"ProgPadrao"+enumCentral.getNomeClasse()+"_V"+enumCentral.ultima_versao_prog_padrao+".xml", enumCentral));
	}
	
	/**
	 * Returns the shared array itself, not a copy. A change one caller makes is seen by every
	 * other caller until the next load allocates a new array.
	 */
	public synchronized byte[][] getMatrizProgramacaoPadrao(){
		return matrizProgramacaoPadrao;
	}
	
	private synchronized void copiarMatrizProgramacao(final byte[][] matrizCopiada){
		// Copies row by row into the shared array using centralAtual's dimensions. The source must
		// have at least that many rows and columns, or System.arraycopy throws.
		for(int i = 0; i < centralAtual.getNumeroLinhasMatriz(); i++)
			System.arraycopy(matrizCopiada[i], 0, matrizProgramacaoPadrao[i], 0, centralAtual.getNumeroColunasMatriz());
	}
}
