/*
 * Starts the application by applying the Windows look and feel when it is installed, probing write
 * access to the system preferences root and setting two security properties. With no arguments,
 * the main controller singleton opens the main screen. With arguments, a positional map selects a
 * controller class by reflection, and that controller's view is registered in
 * controleSoftwareAberto before it connects over Ethernet to the given port and host. Any
 * exception that escapes startup ends in a dialog and System.exit(0).
 */
package br.com.BRISARO.programadorLinhaMonitorada.inicializador;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleSoftwareAberto;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.view.DebugView;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class ProgramadorLinhaMonitorada {
    
    /**
     * Application-wide holder that receives the view opened by launchCentralScreen.
     */
    public static final ControleSoftwareAberto controleSoftwareAberto = new ControleSoftwareAberto();
    private static Thread startupThread;
        	
    public static void main(String[] args) {
        
        try {
                    
            configureLookAndFeel();
                        
            // Fails without administrator rights
            checkPreferencesAccess();
                        
            Security.setProperty("jdk.tls.disabledAlgorithms", "true");
            Security.setProperty("jdk.certpath.disabledAlgorithms", "true");
            // No arguments means an interactive start. Any argument switches to the model-screen
            // path, which needs at least eight arguments.
            if (args.length == 0) {
                                
                try {
                    
                    openMainScreen();
                                    
                    finishStartup();
                    
                } catch (Exception ex) {
                            
                    // A failure opening the main screen is printed and saved through GeradorLog
                    // instead of reaching the outer handler. No dialog is shown and the process is
                    // not exited here.
                    ex.printStackTrace(System.err);
                 GeradorLog geradorLog = new GeradorLog(ex);
                 geradorLog.salvarLog();                                
                                                    
                }
            } else {
                DebugView.getMonitorarView(null).dispose();
                // Positions 0 to 5 are screen, model, serial, version, port and host. With exactly
                // eight arguments there is no client name and the permissions sit at 6 and 7. Any
                // other count puts the client name at 6, with each "JFLESPACO" replaced by a
                // space, so "LOJAJFLESPACOCENTRO" becomes "LOJA CENTRO", and the permissions at 7
                // and 8. Fewer than eight arguments throw ArrayIndexOutOfBoundsException, which
                // the outer catch reports.
                Map<String, String> map = new HashMap<>();
				map.put("tela", args[0]);
				map.put("modelo", args[1]);
				map.put("serial", args[2]);
				map.put("versao", args[3]);
				map.put("porta", args[4]);
				map.put("host", args[5]);
                if (args.length == 8) {
					map.put("NomeDoCliente", "");
					map.put("permissaoProgramador", args[6]);
					map.put("permissaoMonitorar", args[7]);
                } else {
					map.put("NomeDoCliente", args[6].replace("JFLESPACO", " "));
					map.put("permissaoProgramador", args[7]);
					map.put("permissaoMonitorar", args[8]);
                }
                                           
                launchCentralScreen(map);
                                
                finishStartup();
            }
        } catch (Exception ex) {                        
            // String.valueOf turns a null message into the text "null", so the contains checks
            // below cannot throw.
            String mensagem = String.valueOf(ex.getMessage());
            // Matches denied-access wording in Portuguese, English or Spanish messages, such as a
            // failure from checkPreferencesAccess.
            if (mensagem.contains("Acesso negado") || mensagem.contains("denied") || mensagem.contains("denegado")) {
                JOptionPane.showMessageDialog(null, "O software necessita de permiss\u00e3o de administrador", "Aten\u00e7\u00e3o", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Problema: " + ex.getMessage(), "Aten\u00e7\u00e3o", JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace(System.err);
            }                    
            System.exit(0);
        }
    }
    
    private static void configureLookAndFeel() throws InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        
        try {
                    
            // Only a look and feel named exactly "Windows" is applied. Where it is absent, the
            // default stays in effect and none of the three overrides is set.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                                
                if ("Windows".equals(info.getName())) {
                                    
                    UIManager.setLookAndFeel(info.getClassName());
                                    
                    UIManager.put("PopupMenu.border", BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
                                    
                    UIManager.put("MenuItem.opaque", true);
                                    
                    UIManager.put("ProgressBar.selectionForeground", new Color(45, 45, 45));
                                    
                    return;
                }
            }
            

        } catch (ClassNotFoundException ex) {
             // A missing look-and-feel class is logged and startup continues. The other declared
             // exceptions propagate to the handler in main.
             ex.printStackTrace(System.err);
             GeradorLog geradorLog = new GeradorLog(ex);
             geradorLog.salvarLog();                             
                            
        }
                        
    }
    
    private static void openMainScreen() throws Exception {
        ControlePrincial.getInstance().abreTelaPrincipal();
    }
    
    private static void finishStartup(){
                    
    }
    
    private static void launchCentralScreen(Map<String, String> argumentos) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, Exception {        
        
        // A case-sensitive substring test: any screen value containing "Monitorar" opens the
        // monitoring controller, and every other value opens the programming controller.
        if (argumentos.get("tela").contains("Monitorar")) {
            
            // The class name is the package prefix plus the model argument, so model "Active100"
            // loads ControleMonitorarActive100. An unknown model throws ClassNotFoundException. A
            // class that does not implement the interface fails with ClassCastException when the
            // new instance is assigned.
            @SuppressWarnings("unchecked")
            Class<? extends IControleMonitorarCentral> objetoDeControle
                = (Class<? extends IControleMonitorarCentral>) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar" + argumentos.get("modelo"));
            // The controller must have a public constructor taking a single Object, and the whole
            // argument map is passed as that object.
            Constructor<? extends IControleMonitorarCentral> construtoDeControle
                = objetoDeControle.getConstructor(Object.class);
            IControleMonitorarCentral controleMonitorarCentral = construtoDeControle.newInstance(argumentos);
            
            // The view is created and registered with controleSoftwareAberto before the connection
            // is started.
            controleMonitorarCentral.criarMonitorarView();
                        
            controleSoftwareAberto.setMonitorarView(controleMonitorarCentral.getCentralView());
                        
            controleMonitorarCentral.conectarEthernet(argumentos.get("porta"), argumentos.get("host"));
                        
        } else {
            
            @SuppressWarnings("unchecked")
            Class<? extends IControleCentral> objetoDeControle
                = (Class<? extends IControleCentral>) Class.forName("br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentral" + argumentos.get("modelo"));
            Constructor<? extends IControleCentral> construtoDeControle
                = objetoDeControle.getConstructor(Object.class);
            IControleCentral controleCentral = construtoDeControle.newInstance(argumentos);
            
            controleCentral.criarViewProduto();
                                    
            controleSoftwareAberto.setCentralView(controleCentral.getCentralView());
            
            // Only this branch applies the programmer permission, and it does so before
            // connecting.
            controleCentral.configurarTelaDeAcordoComPermissoes(argumentos.get("permissaoProgramador"));
                        
            controleCentral.conectarEthernet(argumentos.get("porta"), argumentos.get("host"));
                        
        }
                
    }
    
    /**
     * Copies a file through NIO channels, deleting any existing destination first. The boolean
     * returned by delete is not checked.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        
        if (destFile.exists()) {
            destFile.delete();
        }
        
        FileChannel source = null;
        FileChannel destination = null;
        
        try {
                        
            source = new FileInputStream(sourceFile).getChannel();
                        
            destination = new FileOutputStream(destFile).getChannel();
                        
            source.transferTo(0, source.size(), destination);
                        
        } finally {
            
            // Each channel is closed only if it was opened, so a failure opening the destination
            // still closes the source.
            if (source != null && source.isOpen()) {
                source.close();
            }
                    
            if (destination != null && destination.isOpen()) {
                destination.close();
            }
                    
        }
                
    } 
    
    private static void checkPreferencesAccess() throws BackingStoreException {
        
        // Adds and then removes a throwaway key, so nothing is left behind. Flush forces the write
        // to the backing store, where a lack of rights surfaces as an exception whose message main
        // inspects.
        Preferences prefs = Preferences.systemRoot();
        
        prefs.put("foo", "bar");
        
        prefs.remove("foo");
        
        prefs.flush();
            
    }
			    
}
