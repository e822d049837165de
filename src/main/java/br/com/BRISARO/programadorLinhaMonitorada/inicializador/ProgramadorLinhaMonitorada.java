/*
 * Starts the desktop application. It sets the Swing look and feel and checks that the working
 * folders and database file can be written. It then opens either the main screen or, when launched
 * with arguments that describe a device, a model-specific central or monitoring screen loaded by
 * reflection. The single ControleSoftwareAberto instance is shared: abrirCentral registers each
 * created view on it, and iniciarControleSoftware runs it on one daemon thread. Failures caused by
 * denied access are recognised by text in the exception message and end in a warning dialog and
 * process exit.
 */
package br.com.BRISARO.programadorLinhaMonitorada.inicializador;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilConstanteGlobal;
import br.com.BRISARO.programadorLinhaMonitorada.atualizacao.Atualizacao;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSoftwareAberto;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.LineBorder;

public class ProgramadorLinhaMonitorada 
{	
	/**
	 * Shared with the controllers built in abrirCentral, which register their views here; it is
	 * also the Runnable of the background control thread.
	 */
	public static final ControleSoftwareAberto controleSoftwareAberto = new ControleSoftwareAberto();
	/**
	 * Stays null until iniciarControleSoftware first runs, which is what keeps later calls from
	 * starting a second thread.
	 */
	private static Thread controleThread;
	
	public static void main (String[] args)
	{ 
		String [] strRecebido;
		
		try 
		{	
			configurarLookAndFeel();
			verificarPermissoes();	
			Security.setProperty("jdk.tls.disabledAlgorithms", "true");
            Security.setProperty("jdk.certpath.disabledAlgorithms", "true");
			
			// With no arguments the main screen opens. Errors there are only printed and logged,
			// so execution still reaches the shortcut setup and returns normally.
			if(args.length == 0) 
			{
				try 
				{	
					abrirTelaPrincipal();
					iniciarControleSoftware();
				}
				catch (Exception e) {
					e.printStackTrace(System.err);
					new GeradorLog(e).salvarLog();					
				}
				
				Util.getUtil().adicionarAtalhosAosComponentes();
				return;
			}
			else if (args.length == 1)
			{
				// A single argument counts as an encoded command line only when it contains "%20".
				// It is decoded and split on spaces, so "Central%20X%201" becomes
				// ["Central","X","1"]. Any other single argument falls back to the main screen.
				if(args[0].contains("%20"))
				{
					strRecebido = URLDecoder.decode(args[0],  StandardCharsets.UTF_8.toString()).split(" ");	
				}
				else
				{
					try {
						
						abrirTelaPrincipal();	
						iniciarControleSoftware();
					}
					catch (Exception e) {
						e.printStackTrace(System.err);
						new GeradorLog(e).salvarLog();						
					}
					
					return;
				}
			}
			else
			{
				// Two or more arguments are used positionally exactly as given.
				strRecebido = args;	
			}
			
			// The debug monitoring window is fetched and disposed before any device screen is
			// opened.
			DebugView.getMonitorarView(null).dispose();
			
			// Positions 0 to 5 are tela, modelo, serial, versao, porta and host. With fewer than 8
			// elements an index exception is thrown, which the outer catch reports as "Problema:"
			// and then exits.
			Map<String, String> adapterRecebido = new HashMap<>();
			
			adapterRecebido.put("tela",strRecebido[0]);
			adapterRecebido.put("modelo",strRecebido[1]);
			adapterRecebido.put("serial",strRecebido[2]);
			adapterRecebido.put("versao",strRecebido[3]);
			adapterRecebido.put("porta",strRecebido[4]);
			adapterRecebido.put("host",strRecebido[5]);
			
			// Exactly 8 elements means there is no client name, so it is stored as empty. Any
			// other length reads the name from index 6, with "JFLESPACO" turned back into spaces,
			// and needs at least 9 elements.
			if(strRecebido.length == 8) 
			{
				adapterRecebido.put("NomeDoCliente","");
				adapterRecebido.put("permissaoProgramador",strRecebido[6]);
				adapterRecebido.put("permissaoMonitorar",strRecebido[7]);
			}
			else 
			{
				adapterRecebido.put("NomeDoCliente",strRecebido[6].replace("JFLESPACO"," "));	
				adapterRecebido.put("permissaoProgramador",strRecebido[7]);	
				adapterRecebido.put("permissaoMonitorar",strRecebido[8]);
			}
			
			abrirCentral(adapterRecebido);
			
			iniciarControleSoftware();		
			Util.getUtil().adicionarAtalhosAosComponentes();
		}
		catch(Exception e)
		{
			// A message containing the Portuguese, English or Spanish wording for denied access is
			// treated as missing administrator rights. Every other error shows its message and
			// prints the stack trace. Both paths exit with status 0.
			if(String.valueOf(e.getMessage()).contains("Acesso negado") || String.valueOf(e.getMessage()).contains("denied") || String.valueOf(e.getMessage()).contains("denegado")) 
			{
				JOptionPane.showMessageDialog(null, "O software necessita de permissão de administrador", "Atenção", JOptionPane.WARNING_MESSAGE);		
			}
			else 
			{
				JOptionPane.showMessageDialog(null, "Problema: " + e.getMessage(), "Atenção", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace(System.err);
			}	
			
			System.exit(0);
		}		
	}
	
	/**
	 * Only the installed look and feel named "Windows" is applied, together with its border, menu
	 * and progress bar tweaks. If it is absent, the default stays. A missing class is logged,
	 * while the other declared exceptions propagate to main.
	 */
	private static void configurarLookAndFeel() throws InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
		try 
		{	
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
			{
				if ("Windows".equals(info.getName()))
				{			
					UIManager.setLookAndFeel(info.getClassName());	
					UIManager.put("PopupMenu.border", BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
					UIManager.put("MenuItem.opaque",true);
					UIManager.put("ProgressBar.selectionForeground",new Color(45, 45, 45));	
					UIManager.put("TitledBorder.border",new LineBorder(new Color (220, 220, 220), 1));
					return;
				}
			}
		} 
		catch (ClassNotFoundException e) 
		{
			e.printStackTrace(System.err);
			new GeradorLog(e).salvarLog();	
		}	
	}

	private static void abrirTelaPrincipal() throws Exception
	{
		ControlePrincial.getInstance().abreTelaPrincipal();
	}
	
	/**
	 * The controller class name is a fixed package prefix plus "modelo". For example, modelo "X"
	 * with a tela containing "Monitorar" loads ControleMonitorarX. The class must have a public
	 * constructor taking Object, which receives the whole argument map. A tela without "Monitorar"
	 * selects the central branch.
	 */
	private static void abrirCentral(Map<String, String> adapterRecebido) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception 
	{		
		if(adapterRecebido.get("tela").contains("Monitorar")) 
		{
			IControleMonitorarCentral controleMonitorarCentral = (IControleMonitorarCentral) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + adapterRecebido.get("modelo")).getConstructor(Object.class).newInstance(adapterRecebido);
			
			// The client name is set on the central before its view is created, and the view is
			// registered with controleSoftwareAberto before the Ethernet connection to porta and
			// host is opened.
			controleMonitorarCentral.getCentral().setNome_Cliente(adapterRecebido.get("NomeDoCliente"));
			
			controleMonitorarCentral.criarMonitorarView();	
			
			controleSoftwareAberto.setMonitorarView(controleMonitorarCentral.getCentralView());
			controleMonitorarCentral.conectarEthernet(adapterRecebido.get("porta"), adapterRecebido.get("host"));
		}
		else 
		{
			IControleCentral controleCentral = (IControleCentral) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + adapterRecebido.get("modelo")).getConstructor(Object.class).newInstance(adapterRecebido);

			// The view is created and registered first, then the programmer permission flag
			// adjusts the screen, and only after that is the connection opened.
			controleCentral.criarViewProduto();
			controleSoftwareAberto.setCentralView(controleCentral.getCentralView());
			controleCentral.configurarTelaDeAcordoComPermissoes(adapterRecebido.get("permissaoProgramador"));	
			controleCentral.conectarEthernet(adapterRecebido.get("porta"), adapterRecebido.get("host"));			
		}	
		
	}
	
	//COPIA ARQUIVO
	public static void copyFile(File in, File out) throws IOException 
	{
		// An existing target is deleted first. The whole source is then copied with one channel
		// transfer starting at position 0, and both channels are closed in finally even when the
		// copy throws.
		if(out.exists())
		{
			out.delete();
		}
		
		FileChannel fcin =  null;
		FileChannel fcout = null;
		
		try 
		{
		    fcin = new FileInputStream(in).getChannel();
		    fcout = new FileOutputStream(out).getChannel();

	        // do the file copy
		    fcin.transferTo(0, fcin.size(), fcout);
		} 
		finally
		{
			if(fcin != null && fcin.isOpen())
			{
				fcin.close();
			}
			
			if(fcout != null && fcout.isOpen())
			{
				fcout.close();
			}
		}
	}
	
	//TESTA A PERMISSÃO DE ESCRITA NAS PREFERÊNCIAS DO SISTEMA
	private static void testarPermissaoRegistro() throws BackingStoreException 
	{
		Preferences prefs = Preferences.systemRoot();
		
		prefs.put("foo", "bar");
		prefs.remove("foo");	
		
		prefs.flush();
	}
	
	private static void verificarPermissoes()
	{
        String exe = "Programador Linha Monitorada.exe";
        
        // The code location is turned into a folder path by restoring spaces, dropping the leading
        // "/" before "C" and removing the executable name. This path is used only to build the
        // message text.
        String caminhoRaizAplicacao = ProgramadorLinhaMonitorada.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        caminhoRaizAplicacao = caminhoRaizAplicacao.replaceAll("%20", " ");
        caminhoRaizAplicacao = caminhoRaizAplicacao.replace("/C", "C");
        caminhoRaizAplicacao = caminhoRaizAplicacao.replaceAll(exe, "");
        
        final String PASTA_COMPILACAO = "Trouble/";
        final String PASTA_DB = "db/";
        final String ARQUIVO_DB = PASTA_DB + "BD_LINHA_MONITORADA.sqlite";
        
		boolean err = false;
		String msgErro = "Verificar permissões de escrita no(s) arquivo(s) e diretório(s):\n";
		
		// These paths are relative, so they resolve against the process working directory, not
		// against the folder computed above.
		File fileTrouble = new File(PASTA_COMPILACAO+"temp");
		File fileDB = new File(PASTA_DB+"temp");
		File fileBancoDeDados = new File(ARQUIVO_DB);
		
		try
		{
			// A probe file is created and removed in each folder. Only a denied-access message
			// marks the folder as failing, so other I/O errors are ignored. When the probe already
			// exists, createNewFile returns false and nothing is deleted.
			if(fileTrouble.createNewFile())
			{
				fileTrouble.delete();
			}
		}
		catch (Exception e) 
		{
			if(String.valueOf(e.getMessage()).contains("Acesso negado") || String.valueOf(e.getMessage()).contains("denied") || String.valueOf(e.getMessage()).contains("denegado")) 
			{
				msgErro = msgErro.concat(caminhoRaizAplicacao+PASTA_COMPILACAO+"\n");
				err = true;
			}			
		}
		
		try
		{
			if(fileDB.createNewFile())
			{
				fileDB.delete();
			}
		}
		catch (Exception e) 
		{
			if(String.valueOf(e.getMessage()).contains("Acesso negado") || String.valueOf(e.getMessage()).contains("denied") || String.valueOf(e.getMessage()).contains("denegado")) 
			{
				msgErro = msgErro.concat(caminhoRaizAplicacao+PASTA_DB+"\n");
				err = true;
			}			
		}
		
		// canWrite also returns false when the database file does not exist, so a missing file
		// produces the same entry in the message.
		if(!fileBancoDeDados.canWrite())
		{
			msgErro = msgErro.concat(caminhoRaizAplicacao+ARQUIVO_DB+"\n");
			err = true;
		}		
		
		// Every failing path is collected into one message before a single dialog is shown, and
		// the process then exits.
		if(err)
		{	
			JOptionPane.showMessageDialog(null, msgErro.concat("Ou dê permissão de administrador ao software"), "Atenção", JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
	}
	
	private static void iniciarControleSoftware() 
	{
		// The daemon flag means this thread alone does not keep the JVM running.
		if(controleThread == null) 
		{
			controleThread = new Thread(controleSoftwareAberto,"thControleSoftwareAberto");
			controleThread.setDaemon(true);
			controleThread.start();
		}		
	}
	
	private static void verificarAtualizacaoSoftware() 
	{
		//Remove o instalador da versão atual, caso ainda exista
		String nomeSetup = "SetupProgramadorLinhaMonitorada"+UtilConstanteGlobal.VERSAO_APP.replaceAll("beta", ".")+".exe";
		File fileSetup = new File(UtilConstanteGlobal.PASTA_ATUALIZACAO_SW + nomeSetup);
		
		if(fileSetup.exists()) 
		{
			fileSetup.delete();
		}

		if(Nuvem.getNuvem().isInternetAvailable())
		{
			//Faz a atualização do software
			Atualizacao atualizacao = new Atualizacao();
			Thread th = new Thread(atualizacao);
			th.setDaemon(true);
			th.setName("ThAtualizacaoSoftware");
			th.start();			

		}
	}
}
