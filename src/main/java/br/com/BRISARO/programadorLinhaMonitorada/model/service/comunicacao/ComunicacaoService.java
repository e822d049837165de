/*
 * Formats a board version from its raw bytes into readable text, and builds a Bootloader for a
 * connection on a helper thread. The Bootloader is kept in a field that callers read through
 * getBootloader. formataVersao is a pure helper with no shared state.
 * configurarProtocoloBootloader blocks its caller until the Bootloader constructor returns, so
 * getBootloader sees the new instance once that call ends.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.bootloader.Bootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;

public abstract class ComunicacaoService {

    /**
     * Written by the helper thread in configurarProtocoloBootloader and read again on the next
     * call, so the previous instance decides whether a new one is built.
     */
    private Bootloader bootloader;

    public ComunicacaoService() { }

    /**
     * Needs at least two bytes, and a third is optional. A byte whose hex form is a single letter
     * A to F (values 10 to 15) is shown as its decimal text; any other byte is shown as the
     * character with that code. The parts are joined as first.second, plus "b" and the third byte
     * unless the third is 48. Example: {11, 49} gives hex "B" and "31"; only the first matches, so
     * the result is "11.1".
     */
    public String formataVersao(byte[] ver) {
        String r1[] = {"A=10","B=11","C=12","D=13","E=14","F=15"}; // Seção que trata a formatação do nome de retorno da versão da placa
        String primeiroByte = Integer.toHexString(ver[0]).toUpperCase();
        String segundoByte = Integer.toHexString(ver[1]).toUpperCase();
        String terceiroByte = null; 
        if (ver.length == 3){ terceiroByte = Integer.toHexString(ver[2]).toUpperCase(); }
        boolean flags[] = {false,false,false};

        for(String conversao: r1){

            if(!flags[0] && conversao.split("=")[0].equals(primeiroByte)){
                primeiroByte = conversao.split("=")[1];
                flags[0] = true;
            }
            if(!flags[1] && conversao.split("=")[0].equals(segundoByte)){
                segundoByte = conversao.split("=")[1];
                flags[1] = true;
            }
            if(terceiroByte!=null && !flags[2] && conversao.split("=")[0].equals(terceiroByte)){
                terceiroByte = conversao.split("=")[1];
                flags[2] = true;
            }
        }
        String nomeFormatado = ((char)Byte.toUnsignedInt(ver[0]))+"."+((char)Byte.toUnsignedInt(ver[1]));
        if(ver.length == 3){
            int byte3 = Byte.toUnsignedInt(ver[2]);
            if(byte3!=48){
                nomeFormatado+="b"+((char)byte3);
            }
        }

        if(flags[0] || flags[1] || flags[2]) {
            String vetorDeConversao[] = new String[3];
            
            if(flags[0]){ vetorDeConversao[0] = primeiroByte;}
            else{ vetorDeConversao[0] = nomeFormatado.split("\\.")[0]; }

            if(flags[1]){ vetorDeConversao[1] = segundoByte; }
            else{ vetorDeConversao[1] = nomeFormatado.split("\\.")[1].split("b")[0]; }

            if(flags[2]){ vetorDeConversao[2] = terceiroByte; }
            else if(ver.length == 3 && ver[2] != 48){ 
                vetorDeConversao[2] = nomeFormatado.split("\\.")[1].split("b")[1]; 
            }

            if(vetorDeConversao[2] == null){
                nomeFormatado = vetorDeConversao[0]+"."+vetorDeConversao[1];
            }else{
                nomeFormatado = vetorDeConversao[0]+"."+vetorDeConversao[1]+"b"+vetorDeConversao[2];
            }
        }
        return nomeFormatado;
    }

    public void configurarProtocoloBootloader(IComunicacao comunicacao, Central central, EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, boolean requisacaoDoUsuario, String keyBeta) {

        // Cria o bootloader em uma thread separada e aguarda a sua conclusão
        Thread threadConfigurarBootloader = new Thread(() -> {
            // Returns without replacing the field only for automatic calls whose existing
            // Bootloader reports it should end; a user request always builds a new one.
            if (!requisacaoDoUsuario && bootloader != null && bootloader.isEncerrarBootloader()){ return; }
            bootloader = new Bootloader(comunicacao, central, meioDeConexao, controleCentral, requisacaoDoUsuario, keyBeta);
        }, "ThreadConfigurarBootloader");

        threadConfigurarBootloader.setDaemon(true);
        threadConfigurarBootloader.start();
        
        // Polls every 50 ms until the thread finishes; interrupts are swallowed, so the wait runs
        // to the end.
        while(threadConfigurarBootloader.isAlive())
            try { Thread.sleep(50);
            } catch (InterruptedException ex) { }
    }

    public Bootloader getBootloader() {
        return this.bootloader;
    }
}
